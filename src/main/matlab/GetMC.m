function p = GetMC(n)
% Monte Carlo estimate of pi: n points drawn uniformly in the unit square, 4 times the
% fraction with x^2 + y^2 <= 1. From the command line n arrives as text.
if ischar(n)
    n = str2double(n);
end
p = 4 * sum(sum(rand(n, 2) .^ 2, 2) <= 1) / n;
end
